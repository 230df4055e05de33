/*
 * Carries an application's id, description, numeric code, active flag and its profile and feature
 * entities in final fields, set once by the constructor and read through getters only. The facade
 * reads descricao, codigo and ativo as search filters in buscarAplicacaoEntity, where a null field
 * drops that condition.
 */
package br.gov.pa.controleacesso.dto;

import br.gov.pa.controleacesso.entity.Funcionalidade;
import br.gov.pa.controleacesso.entity.Perfil;

import java.io.Serializable;
import java.util.List;

public class AplicacaoDto implements Serializable {

  private final Long id;
  private final String descricao;
  private final Integer codigo;
  private final String ativo;
  /**
   * Both lists are stored as passed, not copied, so later changes by the caller show through the
   * getters.
   */
  private final List<Perfil> perfis;
  private final List<Funcionalidade> funcionalidades;

  public AplicacaoDto(final Long id, final String descricao, final Integer codigo, final String ativo,
          final List<Perfil> perfis, final List<Funcionalidade> funcionalidades) {
    this.id = id;
    this.descricao = descricao;
    this.codigo = codigo;
    this.ativo = ativo;
    this.perfis = perfis;
    this.funcionalidades = funcionalidades;
  }

  public Long getId() {
    return this.id;
  }

  public String getDescricao() {
    return this.descricao;
  }

  public Integer getCodigo() {
    return this.codigo;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public List<Perfil> getPerfis() {
    return this.perfis;
  }

  public List<Funcionalidade> getFuncionalidades() {
    return this.funcionalidades;
  }

}
