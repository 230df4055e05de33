/*
 * Maps between Funcionalidade entities and FuncionalidadeDto objects, carrying id, descrição,
 * código, ativo, the owning aplicacao and the operacoes collection. The creation methods return
 * null for null input, while the two update methods change the entity passed in and return it, so
 * the caller's reference and the result are one object.
 */
package br.gov.pa.controleacesso.converter;

import br.gov.pa.controleacesso.dto.FuncionalidadeDto;
import br.gov.pa.controleacesso.entity.Funcionalidade;

public final class FuncionalidadeConverter {

  public static Funcionalidade getFuncionalidade(final FuncionalidadeDto funcionalidadeDto) {
    if (funcionalidadeDto != null) {
      return new Funcionalidade(funcionalidadeDto.getId(), funcionalidadeDto.getDescricao(),
              funcionalidadeDto.getCodigo(), funcionalidadeDto.getAtivo(), funcionalidadeDto.getAplicacao(),
              funcionalidadeDto.getOperacoes());
    }
    return null;
  }

  public static FuncionalidadeDto getFuncionalidadeDto(final Funcionalidade funcionalidade) {
    if (funcionalidade != null) {
      return new FuncionalidadeDto(funcionalidade.getId(), funcionalidade.getDescricao(), funcionalidade.getCodigo(),
              funcionalidade.getAtivo(), funcionalidade.getAplicacao(), funcionalidade.getOperacoes());
    }
    return null;
  }

  /**
   * Copies every field except id from the DTO; a null argument makes the first dereference throw
   * NullPointerException.
   */
  public static Funcionalidade getFuncionalidadeAlterado(final FuncionalidadeDto funcionalidadeDto,
          final Funcionalidade funcionalidade) {
    funcionalidade.setDescricao(funcionalidadeDto.getDescricao());
    funcionalidade.setCodigo(funcionalidadeDto.getCodigo());
    funcionalidade.setAplicacao(funcionalidadeDto.getAplicacao());
    funcionalidade.setOperacoes(funcionalidadeDto.getOperacoes());
    funcionalidade.setAtivo(funcionalidadeDto.getAtivo());
    return funcionalidade;
  }

  /**
   * Changes only ativo, leaving descrição, código, aplicacao and operacoes untouched.
   */
  public static Funcionalidade getFuncionalidadeDesativado(final FuncionalidadeDto funcionalidadeDto,
          final Funcionalidade funcionalidade) {
    funcionalidade.setAtivo(funcionalidadeDto.getAtivo());
    return funcionalidade;
  }

}
